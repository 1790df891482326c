/*
 * Equality key built from NamedKey's name plus a tag and a url.
 */
package app.core;

import java.util.Objects;

public final class StreamKey extends NamedKey {

    public final String tag;

    public final String url;

    public StreamKey(String type, String bannerUrl, String poster) {
        super(type);
        tag = bannerUrl;
        url = poster;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the exact class matches; name is dereferenced, so it must be non-null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StreamKey otherKey = (StreamKey) o;
        return name.equals(otherKey.name)
            && Objects.equals(tag, otherKey.tag)
            && Objects.equals(url, otherKey.url);
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combine(name, 527, 31);
        // A null tag or url adds 0; the value is multiplied by 31 after adding tag, then url is
        // added.
        result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
        return result + (url == null ? 0 : url.hashCode());
    }

    @Override
    public String toString() {
        // tag is left out of this text.
        return name + ": url=" + url;
    }
}

/*
 * Subclass that fixes ReflectedType's type argument to List<ChannelInfo>.
 */
package app.core;

import java.util.List;

class ChannelListToken extends ReflectedType<List<ChannelInfo>> {
    public ChannelListToken() {}
}

// Stand-in for media3 Mp4 SampleSizeBox / LongArrayQueue roles (method names as its implementors wrote them).
package app.core;

public interface ReadableSource {
    int unknownLength();

    int getPosition();

    int readNibble();
}

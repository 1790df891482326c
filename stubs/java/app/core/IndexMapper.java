// Stand-in for a library int-keyed mapping function (shrunk API as called here).
package app.core;

public interface IndexMapper {
    Object map(Integer index);
}

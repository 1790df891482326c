// Stand-in for androidx appcompat panel decor view (field type only).
package app.core;

public class DecorLayout {
}

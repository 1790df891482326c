// Stand-in for media3 splice event component (shrunk API as called here).
package app.core;

public final class EventComponent {
}

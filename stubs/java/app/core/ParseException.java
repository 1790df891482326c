// Stand-in for media3 ParserException (shrunk API as called here).
package app.core;

public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}

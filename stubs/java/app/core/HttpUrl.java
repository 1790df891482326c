// Stand-in for okhttp HttpUrl under the name FixedLengthSource takes (type only; the URL class is Requests).
package app.core;

public class HttpUrl {
}

// Stand-in for Play services GoogleApi.Client (type only).
package app.core;

public class x9 {
}

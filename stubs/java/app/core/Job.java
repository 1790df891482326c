// Stand-in for an androidx.navigationevent callback scheduled by priority (shrunk API as called here).
package app.core;

public abstract class Job {
}

// Stand-in for the nemosofts library's async task base (shrunk API as called here).
package androidx.nemosofts;

public abstract class TaskExecutor<Params, Progress, Result> {
    public void onPreExecute() {
    }

    public abstract Result doInBackground(Params params);

    public void onPostExecute(Result result) {
    }
}

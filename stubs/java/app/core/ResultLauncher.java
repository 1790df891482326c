// Stand-in for androidx ActivityResultLauncher.
package app.core;

public abstract class ResultLauncher {

    public abstract void launch(Object input);
}

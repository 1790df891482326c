// Stand-in for the androidx ActivityResultRegistry provider (shrunk API as called here).
package app.core;

public interface RegistryProvider {

    RegistryProvider apply();

    ResultLauncher register(String key, androidx.fragment.app.l owner, IntentContract contract, ResultCallback callback);
}

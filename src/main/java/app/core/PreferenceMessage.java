/*
 * Keeps one default instance, created at class load and passed with its class to g.
 */
package app.core;

public final class PreferenceMessage extends y33 {
    private int zzb;
    private long zzd;
    private static final PreferenceMessage zzf;
    private boolean zze;

    static {
        (zzf = new PreferenceMessage()).g(PreferenceMessage.class, zzf);
    }

    @Override
    public final Object i(int i, y33 lite){
        // Chooses by i minus one: i of 1 gives byte 1, 3 a q43 over the default instance, 4 a new
        // instance, 5 a LiteMessageBuilder for it, and 6 the instance itself; any other i, 2
        // included, throws NullPointerException.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new q43(PreferenceMessage.zzf, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new PreferenceMessage();
            }
            case 4: {
                return new LiteMessageBuilder(PreferenceMessage.zzf);
            }
            case 5: {
                return PreferenceMessage.zzf;
            }
            default: throw null;

        }
    }
}

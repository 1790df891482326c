// Stand-in for media3 SessionCommands (shrunk API as called here).
package app.core;

import java.util.Set;

public final class CodecTypeSet {
    public final Set commands;

    public CodecTypeSet(Set commands) {
        this.commands = commands;
    }
}

// Stand-in for media3 session item list (shrunk API as called here).
package app.core;

import java.util.ArrayList;

public class ItemList extends ArrayList {
}

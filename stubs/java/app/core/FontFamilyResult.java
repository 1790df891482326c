// Stand-in for androidx.core FontResourcesParserCompat.FamilyResourceEntry (type only).
package app.core;

public abstract class FontFamilyResult {
}

/*
 * Keeps a process-wide, comma-separated list of library names that starts with "media3.common".
 * Both methods lock the class, so the set and the string always change together.
 */
package app.core;

import java.util.HashSet;

public abstract class LibraryRegistry {
   public static final HashSet registeredModules = new HashSet();
   public static String libraryNames = "media3.common";

   public static synchronized void registerLibrary(String library) {
      // HashSet.add returns false for a name already seen, so registering "x" twice adds ", x"
      // only once.
      if (LibraryRegistry.registeredModules.add(library)) {
         libraryNames += ", " + library;
      }
   }

   public static synchronized String getLibraries() {
      return LibraryRegistry.libraryNames;
   }
}

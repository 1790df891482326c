/*
 * Adds nothing to ConstructorWrapper; it passes the raw type up, and that constructor can throw
 * NoSuchMethodException.
 */
package app.core;

public final class ReflectiveConstructorWrapper extends ConstructorWrapper {

   public ReflectiveConstructorWrapper(Class rawType) throws NoSuchMethodException {
      super(rawType);
   }
}

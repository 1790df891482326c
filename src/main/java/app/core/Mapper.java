/*
 * Function-style interface mapping one object to another; equals is redeclared.
 */
package app.core;

import javax.annotation.CheckForNull;

public interface Mapper {
    Object apply(Object object);

    @Override
    boolean equals(@CheckForNull Object obj);
}

/*
 * Copies a t02 sequence into a List: an empty sequence gives the shared x80.i value, exactly one
 * element gives the result of kf.z, and two or more give a new ArrayList.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.kf;
import app.core.t02;
import app.core.wt2;
import app.core.x80;

public abstract class AbstractListUtils extends wt2 {
        public static List toList(t02 sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return x80.i;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return kf.z(next);
        }
        // Reached only with two or more elements; the first element was already consumed, so it is
        // added before the loop drains the rest.
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    protected AbstractListUtils() {
        super(0);
    }
}

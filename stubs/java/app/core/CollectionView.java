// Stand-in for Kotlin AbstractCollection as its toString lambda sees it (type only).
package app.core;

public class CollectionView {
}

package edu.zalteto.ricm.oop.collections;

/**
 * Root interface for lists and maps. Elements are plain Objects. Call hasNext before each next.
 */
public interface ICollection {

    /**
     * Returns an object with the Iterator type that allows you
     * to browse the object list one element at a time.
     * @return an object of the Iterator type.
     */
    Iterator iterator() ;

    /**
     * Allows you to get the number of elements in the list.
     * @return the number of elements in the list.
     */
    int length();
    
    /**
     * Allows you to convert a list to an array.
     * @param elems the array in which you want to put the elements in the list.
     */
    void toArray(Object[] elems);

    interface Iterator {
        boolean hasNext();
        Object next();
    }
}

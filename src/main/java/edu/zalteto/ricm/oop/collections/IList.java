package edu.zalteto.ricm.oop.collections;

/**
 * Positional list indexed from 0. In the implementations shown, insertAt beyond the current end
 * fills the gap with null entries instead of failing.
 */
public interface IList extends ICollection {

    /**
     * Allows you to get the object at a position given as
     * parameter.
     * @param index
     * @return the object at a position given as parameter.
     */
    Object elementAt(int index);

    /**
     * Allows to replace the object at a position given in parameter
     * by another object.
     * @param index
     * @param niu
     * @return the replaced object.
     */
    Object updateAt(int index, Object niu);

    /**
     * Allows to insert an object at a position given in a parameter.
     * @param index
     * @param elem
     */
    void insertAt (int index, Object elem);

    /**
     * Allows you to remove the object at the position given in parameter.
     * @param index
     * @return the object that was removed.
     */
    Object removeAt(int index);

    /**
     * Allows to remove a given object in parameter. 
     * If the object given is not present in the list, this method returns false.
     * In other hand, if the object is present in the list, the method return true.
     * @param elem
     * @return true if the object was in the list.
     */
    boolean remove(Object elem);

    /**
     * Allows you to know if a given object in parameter is in the list.
     * If the parameter is present in the list, the method return true else it will return false.
     * @param elem
     * @return true if the object is in the list.
     */
    boolean contains (Object elem);
    
    /**
     * Allows you to convert a list to an array.
     * @param elems the array in which you want to put the elements in the list.
     */
    @Override
    void toArray(Object[] elems);
}

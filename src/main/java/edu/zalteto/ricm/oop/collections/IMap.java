package edu.zalteto.ricm.oop.collections;

/**
 * Key to value dictionary. Keys need consistent equals and hashCode, because HashTable picks a
 * bucket from hashCode and matches with equals. A null key cannot be used because hashCode is
 * called on it.
 */
public interface IMap extends ICollection {
	
	/**
	  * Returns the collection of keys of the dictionary.
	  * @return the associated collection of keys.
	  */
	 Iterator keys();
	
	/**
	 * Return the collection of value of the dictionary.
	 * @return the associated collection of values.
	 */
	Iterator values();
	
	/**Return the value associated with the key in parameter.
	 * @param key
	 * @return the value associated with the key in parameter.
	 */
    Object get(Object key);
    
    /**
     * Insert a key and a value in the dictionary. If the parameter key is already
     * present in the dictionary, the method replace the value corresponding to the given key.
     * @param key
     * @param value
     * @return the value previously associated with the key, or null.
     */
    Object put(Object key, Object value);
    
    /**
     * Remove the couple key and value corresponding to the parameter key of the dictionary.
     * @param key
     * @return the value corresponding to the parameter key.
     */
    Object remove(Object key);
    
    /**
     * Allows you to know if a given key in parameter is in the dictionary.
     * @param key
     * @return true if the key is in the dictionary.
     */
    boolean contains(Object key);  
}

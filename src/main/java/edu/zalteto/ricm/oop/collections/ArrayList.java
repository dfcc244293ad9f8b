/*
 * Array-backed list in which insertAt and removeAt each allocate a new array of the new size and
 * copy the old entries across, so the array never holds spare slots. length, contains, remove,
 * toArray and the nested Iterator all range over elems.length, and nelems is updated alongside by
 * the constructors, insertAt and removeAt. elementAt and updateAt index the array directly, so an
 * out-of-range index raises ArrayIndexOutOfBoundsException.
 */
package edu.zalteto.ricm.oop.collections;

public class ArrayList implements IList{
	/**
	 * Each ArrayList holds its own array, replaced by insertAt and removeAt.
	 */
	Object[] elems;
	int nelems;
	
	public static class Iterator implements ICollection.Iterator {
		
		ArrayList owner;
		/**
		 * Next slot to read; hasNext compares it with the owner's current array, so inserts or
		 * removals made during iteration change where it stops.
		 */
		int i=0;
		
		Iterator(ArrayList v) { 
			owner = v; 
		}

		@Override
		public boolean hasNext() {
			if(i<owner.elems.length)
				return true;
			else return false;
		}

		@Override
		public Object next() {
			Object ret = owner.elems[i];
			i++;
			return ret;
		}
	}
	
	
	@Override
	public Iterator iterator() {
		return new Iterator(this);
	}
	
    public ArrayList() {
    	elems = new Object[0];
    	nelems = 0;
    }
    
    public ArrayList(Object[] array) {
    	elems = new Object[array.length];  	
    	for(int i=0;i<array.length;i++) {
    	elems[i] = array[i];
    	}
    	nelems = array.length;
    }
    
    public ArrayList(ArrayList v) {
    	// clone gives this list its own array, so updateAt on one list leaves the other's slots
    	// alone; the element objects themselves are shared.
    	elems= v.elems.clone();
    	nelems = v.nelems;
    }

	@Override
	public int length() {
		return elems.length;
	}

	@Override
	public Object elementAt(int index) {
		return elems[index];
	}

	@Override
	public Object updateAt(int index, Object niu) {
		Object ret = elems[index];
		elems[index]=niu;
		return ret;
	}

	@Override
	public void insertAt (int index, Object elem) {
		int taille = elems.length;
		if(index<taille) {
			Object[] tmp = elems;
			elems= new Object[taille+1];
			for(int i=0;i<taille;i++) {
				elems[i] = tmp[i]; 
			}
			// Shifts from the end toward index so each slot is copied before it is overwritten;
			// e.g. [a,b,c] insertAt(1,x): the copy gives [a,b,c,null], shifting gives [a,b,b,c],
			// then [a,x,b,c].
			for(int i=taille;i>index;i--) {
				elems[i] = elems[i-1];
			}
			elems[index] = elem; 
			nelems++;
		}
		
		else {
			// Grows one slot per pass until index fits, leaving nulls in the gap; e.g. length 2
			// and insertAt(4,x) end with [a,b,null,null,x].
			while(index >=taille) {
				Object[] tmp = elems;
				elems= new Object[taille+1];
				for(int i=0;i<taille;i++) {
					elems[i] = tmp[i]; 
				}
				taille++;
			}
			elems[index] = elem;
			nelems++;
		}	
	}

	@Override
	public Object removeAt(int index) {
		int taille = elems.length;
		Object ret = elems[index];
		if(index == taille-1) {
			Object[] tmp = elems;
			elems= new Object[taille-1];
			for(int e=0;e<taille-1;e++) {
				elems[e] =tmp[e];
			}
			nelems--;
			return ret;
		}
		else {
			// Shifts later entries left and nulls each vacated slot, so the copy below drops only
			// the final slot; e.g. [a,b,c] removeAt(0) gives [b,c].
			for(int i = index; i<taille-1;i++) {
				elems[i] = elems[i+1];
				elems[i+1] = null;
			}
			Object[] tmp = elems;
			elems= new Object[taille-1];
			for(int e=0;e<taille-1;e++) {
				elems[e] =tmp[e];
			}
		}
		nelems--;
		return ret;	
	}

	@Override
	public boolean remove(Object elem) {
		int index = -1;
		// Matching uses equals, as contains does, and the scan keeps the last match, so the last
		// occurrence is removed.
		for(int i=0; i<elems.length;i++) {
			if(elem == null && elems[i] == null) {
				index = i;
			}
			if(elems[i] == elem || (elems[i]!=null && elems[i].equals(elem))) {
				index = i; 
			}
		}
		if(index!=-1) {
			removeAt(index);
			return true;
		}
		else {
			System.out.println("elem is not in elems");
			return false;
		}
	}

	@Override
	public boolean contains (Object elem) {
		for(int i=0; i<elems.length; i++) {
			// Identity is tested first, so a null argument matches a null slot and equals is never
			// called on null.
			if(elems[i]==elem || (elems[i]!=null && elems[i].equals(elem))) return true;
		}
		return false;
	}

	@Override
	public void toArray (Object[] elems) {
		// Copies length() entries, so the caller's array must hold at least that many.
		for(int i = 0; i<length(); i++) {
			elems[i] = this.elems[i];
		}
	}	
}

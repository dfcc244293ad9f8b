/*
 * Array-backed list that reallocates its array to the exact new size on each insertAt and
 * removeAt, copying the existing entries. length, contains, remove, toArray and the nested
 * Iterator all use elems.length as the bound, and nelems changes alongside in the constructors,
 * insertAt and removeAt. elementAt and updateAt access the array without a check, so bad indices
 * raise ArrayIndexOutOfBoundsException.
 */
package edu.zalteto.ricm.oop.collections;

public class Vector implements IList {
	/**
	 * Each Vector holds its own array, replaced by insertAt and removeAt.
	 */
	Object[] elems;
	int nelems;

	public static class Iterator implements ICollection.Iterator {

		Vector owner;
		/**
		 * Position of the next read, bounded by the owner's current array length at each hasNext
		 * call.
		 */
		int i=0;

		Iterator(Vector v) {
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

	public Vector() {
		elems = new Object[0];
		nelems = 0;
	}

	public Vector(Object[] array) {
		elems = new Object[array.length]; 	
		for(int i=0;i<array.length;i++) {
			elems[i] = array[i];
		}
		nelems = array.length;
	}

	public Vector(Vector v) {
		// Cloning separates the arrays, so updateAt on the copy does not affect v; the stored
		// objects stay shared.
		elems= v.elems.clone();
		nelems = v.nelems;
	}

	@Override
	public int length() {
		return elems.length;
	}

	@Override
	public Object elementAt (int index) {
		return elems[index];
	}

	@Override
	public Object updateAt (int index, Object niu) {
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
			// Moves entries right starting from the new last slot so none is overwritten before it
			// moves; e.g. [a,b] insertAt(0,x) yields [a,b,null], then [a,a,b], then [x,a,b].
			for(int i=taille;i>index;i--) {
				elems[i] = elems[i-1];
			}
			elems[index] = elem; 
			nelems++;
		}

		else {
			// Each pass adds one slot until index is within bounds, leaving null in the new slots;
			// e.g. an empty Vector and insertAt(2,x) give [null,null,x].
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
	public Object removeAt (int index) {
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
			// Pulls later entries one slot left and nulls each vacated slot, so copying taille-1
			// entries below discards only the emptied end; e.g. [a,b,c] removeAt(1) gives [a,c].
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
	public boolean remove (Object elem) {
		int index = -1;
		// Compared with equals, as in contains, and the last matching index wins.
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
			// The == test comes first, so null arguments match null slots without calling equals
			// on null.
			if(elems[i]==elem || (elems[i]!=null && elems[i].equals(elem))) return true;
		}
		return false;
	}

	@Override
	public void toArray (Object[] elems) {
		// Copies length() entries into the caller's array, which must be at least that long.
		for(int i = 0; i<length(); i++) {
			elems[i] = this.elems[i];
		}
	}


}

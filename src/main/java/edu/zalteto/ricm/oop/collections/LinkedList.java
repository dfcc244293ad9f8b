/*
 * Singly linked list of Cell2 nodes whose head, last and ncells fields are kept in step by the
 * constructors, insertAt, removeAt and remove. elementAt, updateAt and removeAt call check against
 * ncells and then walk from head; elementAt reads index 0 and the last index directly from head
 * and last. The nested Iterator starts at head: the first next returns the head element without
 * moving, and each later call advances one cell.
 */
package edu.zalteto.ricm.oop.collections;

import java.util.Objects;

public class LinkedList implements IList{		
	Cell2 head;
	Cell2 last;
	int ncells;

	private static class Cell2 {
		Object elem;
		Cell2 next;

		/**
		 * Links itself after prev by setting prev.next, so prev must be non-null; the array
		 * constructor uses this to append.
		 */
		Cell2(Cell2 prev, Cell2 next, Object elem){
			prev.next=this;
			this.next = next;  
			this.elem = elem; 
		}

		Cell2(Object elem){
			this.elem = elem;
			this.next = null;
		}
	}

	public static class Iterator implements ICollection.Iterator {

		LinkedList owner;
		Cell2 cur;
		/**
		 * 0 until the first next, then -1; while it is 0, cur's own element has not yet been
		 * returned.
		 */
		int i=0;

		Iterator(LinkedList l) {
			owner = l;
			this.cur = l.head;
		}

		@Override
		public boolean hasNext() {
			if(cur==null)return false;
			if(i==0) return true;
			// After the first next, another element remains only if the current cell has a
			// successor.
			return cur.next!=null;
		}

		@Override
		public Object next() {
			if(i==0) {
				i=-1;
				return cur.elem;
			}
			cur=cur.next;
			return cur.elem;
		}
	}

	@Override
	public Iterator iterator() {
		return new Iterator(this);
	}

	public LinkedList() {
		head= null;
		ncells=0;
		last=head;
	}

	public LinkedList(Object[] array) {
		Cell2 tmp=null;
		for(int i=0; i<array.length;i++) {
			if(i==0) {
				head=new Cell2(array[i]);
				tmp=head;
			}
			else {
				// Appends after tmp and makes the new cell the tail for the next pass; after the
				// loop tmp is the last cell, or null for an empty array.
				tmp = new Cell2(tmp,null,array[i]);
			}
			ncells++;
		}
		last=tmp;
	}

	public LinkedList(LinkedList l) {
		// Copies l's elements into new cells, in the same order.
		for(Cell2 c=l.head; ncells<l.ncells; c=c.next) {
			// With index equal to ncells, insertAt appends (the first call takes the index-0
			// branch), so ncells also drives the loop condition.
			insertAt(ncells, c.elem);
		}
	}

	/**
	 * Valid indices run from 0 to ncells-1; anything else, including any index on an empty list,
	 * throws with the index as its message.
	 */
	private void check(int idx) {
		if (idx < 0 || idx >= ncells) {
			throw new IndexOutOfBoundsException(Integer.toString(idx));
		}
	}

	@Override
	public int length() {
		return ncells;
	}

	@Override
	public Object elementAt (int index) {
		check(index);
		if(index == 0) {
			return head.elem;
		}
		else if(index == ncells-1) {
			return last.elem;
		}
		Cell2 tmp=head;
		for(int i=0;i<index;i++) {
			tmp = tmp.next;
		}
		return tmp.elem;
	}

	@Override
	public Object updateAt (int index, Object niu) {
		check(index);
		if(index == 0) {
			Object tmp=head.elem;
			head.elem = niu;
			return tmp;
		}
		else if(index == ncells) {
			last.elem = niu;
		}
		// Walks index links from head to the target cell, stores niu there and returns the element
		// it held.
		Cell2 replace=head;
		for(int i=0; i<index;i++) {
			replace= replace.next;
		}
		Object ret = replace.elem;
		replace.elem=niu;
		return ret;  
	}

	@Override
	public void insertAt (int index, Object elem) throws IndexOutOfBoundsException {
		Cell2 cur=head;
		Cell2 tmp=null;
		// The new cell goes in front of the old head; on an empty list it is also the tail.
		if(index == 0) {
			tmp= head;
			head = new Cell2(elem);
			head.next = tmp;
			if(ncells==0) {
				last = head;
			}
			ncells++;
		}
		else if(index<ncells) {
			// cur stops at the cell before index, counting head as position 0, and the new cell is
			// spliced after it; e.g. [a,b,c] insertAt(2,x): cur is b, giving [a,b,x,c].
			for(int i=1;i<index;i++) {
				cur=cur.next;
			}
			tmp = cur.next;
			cur.next = new Cell2(elem);
			cur.next.next = tmp;
			ncells++;
		}
		else {
			// pad with empty cells up to the requested index
			if(ncells==0) {
				// On an empty list a null head cell is created first, so last is non-null for the
				// padding loop.
				insertAt(0, null);
			}
			for(int i = ncells; i<index;i++) {
				// For example, ncells 2 and
				// insertAt(5, x) adds null cells 2 to 4, then x at 5, giving ncells 6.
				last.next = new Cell2(null);
				ncells++;
				last=last.next;
			}
			last.next = new Cell2(elem);
			last = last.next;
			ncells++;
			last.next=null;
		}
	}

	@Override
	public Object removeAt (int index) {
		check(index);
		if(index==0) {
			Cell2 tmp = head;
			head = head.next;
			ncells--;
			return tmp.elem;
		}
		Cell2 prec = null;
		Cell2 rem = head; 
		// After index steps rem is the cell at index and prec the one before it; if rem was the
		// tail, prec becomes the new tail.
		for(int i=1;i<=index;i++) {
			prec = rem; 
			rem = rem.next;
		}
		if(index==ncells-1) {
			last = prec;
		}	
		Object res = rem.elem;
		prec.next = rem.next;
		ncells--;
		return res;
	}

	@Override
	public boolean remove (Object elem) {
		Cell2 rem = head;
		Cell2 prec = null;
		if(head==null) return false;
		// Matching uses equals, and the first occurrence is removed.
		if(Objects.equals(head.elem, elem)) {
			head = head.next;
			ncells--;
			return true;
		}
		// The head was already tested, so the first pass advances; prec trails rem so a match can
		// be unlinked, and reaching the tail without a match returns false.
		while(!Objects.equals(rem.elem, elem)) {
			if(rem.next==null) {
				return false;
			}
			prec = rem;
			rem = rem.next;
		}
		if(last==rem) {
			last=prec;
		}
		prec.next = rem.next;
		ncells--;
		return true;
	}


	@Override
	public boolean contains (Object elem) {
		Cell2 cont = head;
		if(cont==null) return false;
		if(Objects.equals(cont.elem, elem)) {
			return true;
		}
		// Loops while the next cell is missing or holds a different element; a missing next
		// returns false, so the loop ends with true only when cont.next holds an equal element.
		while(cont.next == null || !Objects.equals(cont.next.elem, elem)) {
			if(cont.next!= null) {
				cont = cont.next;
			}
			else return false;
		}
		return true;
	}

	@Override
	public void toArray (Object[] elems) {
		Cell2 tmp = head;
		// Follows next links ncells times, so elems must have room for length() entries.
		for(int i=0;i<ncells;i++) {
			elems[i]= tmp.elem;
			tmp=tmp.next;
		}
		
	}
}

/*
 * Map that stores key/value Pair objects in 256 LinkedList buckets chosen from the key's hashCode.
 * get, put, remove and contains each compute the same bucket index and scan only that bucket,
 * comparing keys with equals. keys() and values() walk the buckets in index order, and iterator()
 * and toArray yield values. Every lookup calls key.hashCode(), so keys must be non-null.
 */
package edu.zalteto.ricm.oop.collections;

public class HashTable implements IMap {
	static final int NBUCKETS = 256;
	/**
	 * The constructor fills every slot with an empty LinkedList, so indexing a bucket never yields
	 * null after construction.
	 */
	IList[] buckets = new IList[NBUCKETS];

	private static class Pair	{
	  Object key, value;

	  Pair( Object k, Object v ){
	    key = k;
	    value = v;
	  }
	};

	
	public HashTable(){
		for(int i=0;i<NBUCKETS;i++)
			buckets[i]=new LinkedList();
	}


	@Override
	public Iterator keys() {
		// i is the current bucket; next reads from whichever bucket hasNext last settled on, so
		// hasNext must be called before each next.
		return new Iterator() {
			int i;
			Iterator iter = buckets[0].iterator();

			@Override
			public boolean hasNext(){
				// E.g. with entries only in buckets 0 and 5, once bucket 0 is exhausted the loop
				// skips 1 to 4 and returns true at 5; after bucket 255 it returns false.
				while( !iter.hasNext() ) {
					if( i >= NBUCKETS - 1 )
						return false;
					i++;
					iter = buckets[i].iterator();
				}
				return true;
			}

			@Override
			public Object next(){
				Object res = iter.next();
				return ((Pair)res).key;
			}
		};
	}


	@Override
	public Iterator values() {

		// Same bucket walk as keys, returning each Pair's value instead.
		return new Iterator() {
			int i;
			Iterator iter = buckets[0].iterator();

			@Override
			public boolean hasNext(){
				while( !iter.hasNext() ) {
					if( i >= NBUCKETS - 1 )
						return false;
					i++;
					iter = buckets[i].iterator();
				}
				return true;
			}

			@Override
			public Object next(){
				Object res = iter.next();
				return ((Pair)res).value;
			}
		};
	}


	@Override
	public int length() {
		int ret = 0;
		for(int i=0;i<NBUCKETS;i++)
			ret+=buckets[i].length();
		return ret;
	}


	@Override
	public Object get(Object key) {
    	// The remainder of a negative hash lies between -255 and 0, so abs keeps the index in
    	// 0..255; e.g. hash -300 gives -44, index 44.
    	int index = Math.abs(key.hashCode()%NBUCKETS);
		Iterator iter = buckets[index].iterator();
		while( iter.hasNext() ){
			Pair pair = (Pair)iter.next();
			if( pair.key.equals( key ) )
				return pair.value;
		}
		return null;
	}


		@Override
		public Object put(Object key, Object value) {
			int index = Math.abs(key.hashCode()%NBUCKETS);
			Iterator iter = buckets[index].iterator();
			Object tmp=null;
			// i counts the pairs scanned, so after a miss it equals the bucket length and the new
			// pair is appended at the end.
			int i=0;
			while( iter.hasNext() ){
				Pair pair = (Pair)iter.next();
				if( key.equals( pair.key ) ) {
					tmp=pair.value;
					pair.value=value;
					return tmp;
				}
				i++;

			}
			buckets[index].insertAt(i, new Pair(key,value));
			return null;
		}


	@Override
	public Object remove(Object key) {
		int index = Math.abs(key.hashCode()%NBUCKETS);
		Iterator iter = buckets[index].iterator();
		int i=0;
		while( iter.hasNext() ){
			Pair pair = (Pair)iter.next();
			if( pair.key.equals( key ) ) {
				Object ret = pair.value;
				// i is the matching pair's position in the bucket, which is what removeAt expects.
				buckets[index].removeAt(i);
				return ret;
			}
			i++;
		}
		return null;
	}


	@Override
	public boolean contains(Object key) {
		int index = Math.abs(key.hashCode()%NBUCKETS);
		Iterator iter = buckets[index].iterator();
		while( iter.hasNext() ){
			if( ((Pair)iter.next()).key.equals( key ) )
				return true;
		}
		return false;
	}


	@Override
	public void toArray(Object[] elems) {
		int i=0;
		for(IList l : buckets) {
			Iterator iteratorList = l.iterator();
			while( iteratorList.hasNext() ){		
				// Values go out bucket by bucket, so elems must hold at least length() entries.
				elems[i]=((Pair)iteratorList.next()).value;
				i++;
			}
		}
	}


	@Override
	public Iterator iterator() {
		return values();
	}
}

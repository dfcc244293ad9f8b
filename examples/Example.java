import edu.zalteto.ricm.oop.collections.*;

// Fills a list and a map through their public calls and prints what they hold.
public class Example {
	public static void main(String[] args) {
		IList list = new ArrayList(new Object[]{"apple", "banana"});
		list.insertAt(2, "cherry");
		list.updateAt(0, "apricot");
		ICollection.Iterator it = list.iterator();
		while(it.hasNext()) {
			System.out.println("list: " + it.next());
		}

		IMap map = new HashTable();
		map.put("one", 1);
		map.put("two", 2);
		map.put("one", 11);
		ICollection.Iterator keys = map.keys();
		while(keys.hasNext()) {
			Object key = keys.next();
			System.out.println("map: " + key + " -> " + map.get(key));
		}
		System.out.println("map length: " + map.length());
	}
}

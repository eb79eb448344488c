/*
 * Because it is a TreeMap, entries iterate in ascending key order; messageFormat receives the
 * duplicate key as its single format argument.
 */
package app.router.util;

import java.util.TreeMap;

/**
 * Unique key map.
 * <p>
 * put方法中判断key是否存在，若存在，则抛出异常RuntimeException
 *
 */
public class UniquePriorityMap<K, V> extends TreeMap<K, V> {
    public String messageFormat;

    public UniquePriorityMap(String duplicationMessageFormat) {
        messageFormat = duplicationMessageFormat;
    }

    @Override
    public V put(K k, V v) {
        if (containsKey(k)) {
            throw new RuntimeException(String.format(messageFormat, k));
        }
        return super.put(k, v);
    }
}

/*
 * Wraps a list for a short chain: of() turns a null list into an empty one, map() fills a new list
 * at once by applying fn to each element in order, and first() returns the head or null.
 */
package com.brasavio.net;

import java.util.ArrayList;
import java.util.List;

/**
 * A small list pipeline: of(list).map(fn).first().
 */
public class Linq<T> {
    public interface Func<T, R> {
        R apply(T t);
    }

    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list;
    }

    public static <T> Linq<T> of(List<T> list) {
        // The list is wrapped as given, not copied, so later changes to it show through this Linq.
        return new Linq<>(list == null ? new ArrayList<>() : list);
    }

    public <R> Linq<R> map(Func<T, R> fn) {
        List<R> result = new ArrayList<>();
        for (T t : list) {
            result.add(fn.apply(t));
        }
        return new Linq<>(result);
    }

    /** The first element, or null when there is none. */
    public T first() {
        return list.isEmpty() ? null : list.get(0);
    }
}

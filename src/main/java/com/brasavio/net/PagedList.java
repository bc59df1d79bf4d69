package com.brasavio.net;

import java.util.List;

/**
 * One page of a paged backend answer.
 */
public class PagedList<T> {
    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}

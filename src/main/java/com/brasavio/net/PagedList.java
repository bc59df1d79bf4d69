package com.brasavio.net;

import java.util.List;

/**
 * One page of a paged backend answer (pageIndex is 0-based).
 */
public class PagedList<T> {
    private List<T> content;
    private long totalElements;
    private int pageIndex;
    private int pageSize;

    public List<T> getContent() {
        return content;
    }
}

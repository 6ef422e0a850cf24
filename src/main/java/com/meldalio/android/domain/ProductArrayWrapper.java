/*
 * Holds a list of Product objects bound to the JSON key "product". The list is null after the
 * no-arg constructor and is created by the single-product constructor or the first add.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductArrayWrapper implements Iterable {
    public static final String ARRAY_NAME = "product";

    protected List<Product> products;

    public ProductArrayWrapper() {
    }

    public ProductArrayWrapper(Product product) {
        products = new ArrayList<>();
        products.add(product);
    }

    @JsonProperty(ARRAY_NAME)
    public List<Product> getProducts() {
        return products;
    }

    @JsonProperty(ARRAY_NAME)
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public Product get(int n) {
        // Returns null for a missing or empty list; a non-empty list with an out-of-range index
        // still throws.
        return products != null && !products.isEmpty() ? products.get(n) : null;
    }

    public void add(Product product) {
        if (products == null) {
            products = new ArrayList<>();
        }
        products.add(product);
    }

    /**
     * size and iterator read the list directly, so the list must have been set or created by add
     * first.
     */
    public int size() {
        return products.size();
    }

    @Override
    public Iterator<Product> iterator() {
        return products.iterator();
    }
}

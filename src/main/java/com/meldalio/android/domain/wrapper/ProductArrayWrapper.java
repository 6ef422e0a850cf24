/*
 * Holds a list of Product under the JSON name "product", which can be created by the one-product
 * constructor, set directly, or created on the first add.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.meldalio.android.domain.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductArrayWrapper implements Iterable{
    
    public static final String ARRAY_NAME = "product";

    protected List<Product> products;

    public ProductArrayWrapper(){}
    
    public ProductArrayWrapper(Product product){
        products = new ArrayList<Product>();
        products.add(product);
    }
    

    @JsonProperty(ARRAY_NAME)
    public List<Product> getProducts(){
        return products;
    }

    @JsonProperty(ARRAY_NAME)
    public void setProducts(List<Product> products){
        this.products = products;
    }

    public Product get(int index) {
        // Returns null for any index when the list is null or empty, so get(0) on an empty wrapper
        // gives null rather than throwing.
        return products == null || products.size() == 0 ? null : products.get(index);
    }

    public void add(Product product) {
        if (products == null) {
            products = new ArrayList<Product>();
        }
        products.add(product);
    }

    /**
     * Unlike get, this and iterator call the list directly, so the list has to exist first.
     */
    public int size() {
        return products.size();
    }

    public Iterator<Product> iterator() {
        return products.iterator();
    }

}

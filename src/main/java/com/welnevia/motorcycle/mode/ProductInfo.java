package com.welnevia.motorcycle.mode;

/**
 * The VIP product: sum is the price paid, price the original price.
 */
public class ProductInfo {
    private int sum;
    private int price;

    public int getSum() {
        return sum;
    }

    public int getPrice() {
        return price;
    }
}

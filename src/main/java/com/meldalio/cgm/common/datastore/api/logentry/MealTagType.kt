/*
 * Lists the fixed set of food and drink categories a meal tag can take.
 */
package com.meldalio.cgm.common.datastore.api.logentry

enum class MealTagType {
    Beverages,
    Vegetable,
    Fruits,
    WholeGrain,
    Grain,
    Potatoes,
    Legumes,
    Eggs,
    Dairy,
    Meat,
    Fish,
    HealthySnacks,
    SweetsSnacks,
    Nibbles,
    FastFood,
    Alcohol,
    ArtificialSugar,
    Shakes,
    DietSoda,
    SoftDrinks
}

package app.ads;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Captures the ArrayList<Integer> type for reading the saved solution letters.
public class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
}

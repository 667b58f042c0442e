package app.ads;

import c.b.b.d0.a_2;
import com.branorex.paheli.App;

import java.util.ArrayList;

// Captures the ArrayList<Integer> type for reading the saved solution letters.
public class IntegerListTypeToken extends a_2<ArrayList<Integer>>  {
    public IntegerListTypeToken(App app) {
    }
}

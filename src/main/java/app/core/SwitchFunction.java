package app.core;

import com.opencsv.bean.util.OrderedObject;

import java.lang.reflect.Method;
import java.util.function.Function;

import org.apache.commons.text.lookup.StringLookupFactory;

/**
 * Kind selects the behaviour. 0 unwraps an ordered element, 1 and 2 return a method's string form,
 * and 3 reads the environment variable of that name.
 */
public final class SwitchFunction implements Function {

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) {

        switch (kind) {
            case 0:
                OrderedObject action = (OrderedObject) t;
                return action.getElement();
            case 2: {
                Method orderedMethod = (Method) t;
                return orderedMethod.toString();
            }
            case 1: {
                Method runnable = (Method) t;
                return runnable.toString();
            }
            case 3: {
                String commands = (String) t;
                return System.getenv(commands);
            }
            default:
                // Any kind other than 0 to 3 treats the input as a system property key. An absent
                // property gives null, and a null key throws.
                return System.getProperty((String) t);
        }
    }
}

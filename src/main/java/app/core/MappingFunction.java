/*
 * One Function type whose kind, fixed at construction, chooses what to take from the argument: a
 * bean field, annotation profiles, a map key, a field name, a stream over a Method array, or an
 * environment variable.
 */
package app.core;

import com.opencsv.bean.ComplexFieldMapEntry;
import com.opencsv.bean.CsvBindAndJoinByName;
import com.opencsv.bean.CsvCustomBindByPosition;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;

public final class MappingFunction implements Function {
	public final int kind;

	public MappingFunction(int i) {
		this.kind = i;
	}

	@Override
	public final Object apply(Object obj) {
		int i = this.kind;
		Object name;
		if (i == 0) {
			name = ((ComplexFieldMapEntry) obj).getBeanField();
		} else if (i == 1) {
			name = ((CsvCustomBindByPosition) obj).profiles();
		} else if (i == 2) {
			name = (String) ((Map.Entry) obj).getKey();
		} else if (i != 3) {
			if (i == 4) {
				name = ((CsvBindAndJoinByName) obj).profiles();
			} else if (i != 5) {
				name = System.getenv((String) obj);
			} else {
				name = Arrays.stream((Method[]) obj);
			}
		} else {
			name = ((Field) obj).getName();
		}
		return name;
	}
}

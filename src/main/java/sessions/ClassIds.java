/*
 * Holds one ww.c_2 built from the name "java.lang.Class", returned by getJavaClassId.
 */
package sessions;

public abstract class ClassIds {

    public static final ww.c_2 JAVA_CLASS_ID = new ww.c_2("java.lang.Class");

    public static final ww.c_2 getJavaClassId() {
        return JAVA_CLASS_ID;
    }

}

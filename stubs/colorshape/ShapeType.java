// Stand-in for the Dhaval2404 colorpicker ColorShape under the name the alarm UI uses (see p2.a_2).
package colorshape;

public enum ShapeType {
    CIRCLE, SQAURE
}

// Stand-in for material EdgeTreatment.
package app.core;

public class EdgeSpec {
}

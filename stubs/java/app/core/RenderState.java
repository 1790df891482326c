// Stand-in for constraintlayout core LinearSystem as passed to SolverVariable.
package app.core;

public class RenderState {
}

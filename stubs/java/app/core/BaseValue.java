// Stand-in for gson JsonElement under its second name (EmptyValue); the body is in JsonElement.
package app.core;

public abstract class BaseValue extends JsonElement {
}

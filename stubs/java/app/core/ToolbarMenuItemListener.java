// Stand-in for appcompat Toolbar.OnMenuItemClickListener (type only).
package app.core;

public interface ToolbarMenuItemListener {
}

/*
 * Wraps an Android AccessibilityNodeInfo.AccessibilityAction together with an int id, an optional
 * ActionCommand and an optional argument class, and predefines instances for the standard actions.
 * The static block builds each instance through the five-argument constructor. It either hands
 * over a platform action object or passes null, in which case the constructor creates a new
 * AccessibilityAction from the id and label. Equality and hashing go by the wrapped action alone,
 * and toString names the action through NodeInfoCompat.actionName, falling back to the label.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ActionCompat {
   public static final ActionCompat ACTION_CLICK;
   public static final ActionCompat ACTION_SCROLL_FORWARD;
   public static final ActionCompat ACTION_SCROLL_BACKWARD;
   public static final ActionCompat ACTION_EXPAND;
   public static final ActionCompat ACTION_COLLAPSE;
   public static final ActionCompat ACTION_DISMISS;
   public static final ActionCompat ACTION_SCROLL_TO_POSITION;
   public static final ActionCompat ACTION_SCROLL_UP;
   public static final ActionCompat ACTION_SCROLL_DOWN;
   public static final ActionCompat ACTION_SCROLL_IN_DIRECTION;
   /**
    * Never null after construction, because a null action argument is replaced by a newly built
    * AccessibilityAction. It is typed as Object, but getId and toString cast it to
    * AccessibilityAction.
    */
   public final Object action;
   /**
    * The id given to the constructor. toString looks the name up by this field, while getId reads
    * the id stored inside the wrapped action.
    */
   public final int id;
   /**
    * Class describing the arguments the action takes, or null when it takes none; for example, the
    * entry with id 2097152 carries SetTextArguments.
    */
   public final Class argumentClass;
   /**
    * Every instance built in this file passes null here.
    */
   public final ActionCommand command;

   static {
      // The first group uses bit-flag ids, each a power of two: 1 is 1<<0, 16 is 1<<4 and 2097152
      // is 1<<21. Only the instances assigned to a static field, such as ACTION_CLICK with 16, can
      // be reached through this class.
      new ActionCompat(1, (String)null);
      new ActionCompat(2, (String)null);
      new ActionCompat(4, (String)null);
      new ActionCompat(8, (String)null);
      ACTION_CLICK = new ActionCompat(16, (String)null);
      new ActionCompat(32, (String)null);
      new ActionCompat(64, (String)null);
      new ActionCompat(128, (String)null);
      new ActionCompat(256, MoveAtGranularityArguments.class);
      new ActionCompat(512, MoveAtGranularityArguments.class);
      new ActionCompat(1024, MoveHtmlElementArguments.class);
      new ActionCompat(2048, MoveHtmlElementArguments.class);
      ACTION_SCROLL_FORWARD = new ActionCompat(4096, (String)null);
      ACTION_SCROLL_BACKWARD = new ActionCompat(8192, (String)null);
      new ActionCompat(16384, (String)null);
      new ActionCompat(32768, (String)null);
      new ActionCompat(65536, (String)null);
      new ActionCompat(131072, SetSelectionArguments.class);
      ACTION_EXPAND = new ActionCompat(262144, (String)null);
      ACTION_COLLAPSE = new ActionCompat(524288, (String)null);
      ACTION_DISMISS = new ActionCompat(1048576, (String)null);
      new ActionCompat(2097152, SetTextArguments.class);
      // The SDK level is read once and decides, for each newer action, whether the platform
      // constant is passed or null is passed instead. With null, the constructor builds an action
      // from the android.R.id value. For example, on SDK 28 the press-and-hold entry gets null and
      // wraps new AccessibilityAction(android.R.id.accessibilityActionPressAndHold, null).
      int sdk = Build.VERSION.SDK_INT;
      new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (CharSequence)null, (ActionCommand)null, (Class)null);
      ACTION_SCROLL_TO_POSITION = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (CharSequence)null, (ActionCommand)null, ScrollToPositionArguments.class);
      ACTION_SCROLL_UP = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (CharSequence)null, (ActionCommand)null, (Class)null);
      ACTION_SCROLL_DOWN = new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (CharSequence)null, (ActionCommand)null, (Class)null);
      // Set-progress gets its platform action from CryptoPatternSetter.setProgressAction() on SDK
      // 24 and above, and it takes SetProgressArguments.
      new ActionCompat(sdk >= 24 ? CryptoPatternSetter.setProgressAction() : null, android.R.id.accessibilityActionSetProgress, (CharSequence)null, (ActionCommand)null, SetProgressArguments.class);
      new ActionCompat(sdk >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, (CharSequence)null, (ActionCommand)null, MoveWindowArguments.class);
      new ActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (CharSequence)null, (ActionCommand)null, (Class)null);
      new ActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (CharSequence)null, (ActionCommand)null, (Class)null);
      AccessibilityNodeInfo.AccessibilityAction scrollInDirection;
      // Scroll-in-direction is fetched through Api34Actions only on SDK 34 or later; below that it
      // falls back to an action built from its id.
      if (sdk >= 34) {
         scrollInDirection = Api34Actions.scrollInDirectionAction();
      } else {
         scrollInDirection = null;
      }

      ACTION_SCROLL_IN_DIRECTION = new ActionCompat(scrollInDirection, android.R.id.accessibilityActionScrollInDirection, (CharSequence)null, (ActionCommand)null, (Class)null);
   }

   /**
    * Builds an action from an id and a label, with no argument class; every call in this file
    * passes a null label.
    */
   public ActionCompat(int id, String label) {
      this((Object)null, id, (CharSequence)label, (ActionCommand)null, (Class)null);
   }

   /**
    * Builds an action with no label but with the given argument class, as used for the
    * granularity, HTML element, selection and text entries.
    */
   public ActionCompat(int id, Class argumentClass) {
      this((Object)null, id, (CharSequence)null, (ActionCommand)null, argumentClass);
   }

   /**
    * The label is used only when action is null; an action passed in keeps its own label.
    */
   public ActionCompat(Object action, int id, CharSequence label, ActionCommand command, Class argumentClass) {
      this.id = id;
      this.command = command;
      Object value = action;
      if (action == null) {
         value = new AccessibilityNodeInfo.AccessibilityAction(id, label);
      }

      this.action = value;
      this.argumentClass = argumentClass;
   }

   /**
    * Reads the id from the wrapped platform action rather than from the id field. If a
    * non-AccessibilityAction object was passed to the constructor, this throws ClassCastException.
    */
   public final int getId() {
      return ((AccessibilityNodeInfo.AccessibilityAction)this.action).getId();
   }

   /**
    * Two instances are equal when their wrapped actions are equal. id, command and argumentClass
    * are not compared, and two null actions also count as equal.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other == null) {
         return false;
      } else if (!(other instanceof ActionCompat)) {
         return false;
      } else {
         Object otherAction = ((ActionCompat)other).action;
         Object ownAction = this.action;
         if (ownAction == null) {
            if (otherAction == null) {
               result = true;
            }

            return result;
         } else {
            return ownAction.equals(otherAction);
         }
      }
   }

   /**
    * Matches equals by hashing only the wrapped action, with 0 for null.
    */
   @Override
   public final int hashCode() {
      Object value = this.action;
      int hash;
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AccessibilityActionCompat: ");
      // The name comes from the id field. When NodeInfoCompat.actionName reports ACTION_UNKNOWN,
      // the wrapped action's label replaces it if there is one, so an unknown action labelled
      // Share prints as AccessibilityActionCompat: Share.
      String name = NodeInfoCompat.actionName(this.id);
      String text = name;
      if (name.equals("ACTION_UNKNOWN")) {
         Object value = this.action;
         text = name;
         if (((AccessibilityNodeInfo.AccessibilityAction)value).getLabel() != null) {
            text = ((AccessibilityNodeInfo.AccessibilityAction)value).getLabel().toString();
         }
      }

      builder.append(text);
      return builder.toString();
   }
}

// Stand-in for the Google datatransport sender whose event is raised to the highest priority.
package events;

import dialogs.DialogBinding;

public class EventSender {
    public DialogBinding binding;
}

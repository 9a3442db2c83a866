/*
 * Action that refreshes the title, subtitle and error states and then tests the server connection again with all
 * the captured values. Every field must be set before invoke, since each one is passed straight
 * on.
 */
package unnamed;

public final class PrefsWriter implements SuspendBlock {
   public boolean enabled;
   public ServerType config;
   public CoroutineScope2 scope;
   public String title;
   public StateHolder titleState;
   public StateHolder summaryState;
   public StateHolder subtitleState;
   public StateHolder errorState;
   public StateHolder checkedState;
   public StateHolder warnState;
   public String hint;
   public StateHolder hintState;
   public String hintText;
   public StateHolder visibleState;
   public String tag;
   public StateHolder labelState;
   public StateHolder countState;
   public StateHolder toggleState;
   public ActionCallback context;


   @Override
   public final Object invoke() {
      String titleFinal = this.title;
      StateHolder titleState = this.titleState;
      ReadableState subtitleFlow = this.summaryState;
      StateHolder subtitleState = this.subtitleState;
      StateHolder errorState = this.errorState;
      CoroutineScope2 scope = this.scope;
      String hintText = this.hintText;
      boolean checkEnabled = this.enabled;
      StateHolder checkedState = this.checkedState;
      StateHolder hintState = this.hintState;
      StateHolder warnState = this.warnState;
      String checkLabel = this.hint;
      ServerType config = this.config;
      StateHolder visibleState = this.visibleState;
      String hint = this.tag;
      StateHolder labelState = this.labelState;
      StateHolder countState = this.countState;
      StateHolder toggleState = this.toggleState;
      ActionCallback context = this.context;

      // These three writes happen before testConnection is called, so it receives holders that
      // already contain the new title, the current summary and a null error.
      titleState.setValue(titleFinal);
      // The subtitle is a snapshot of summaryState's value at call time; later changes to
      // summaryState are not copied.
      subtitleState.setValue((String) subtitleFlow.getValue());
      errorState.setValue(null);

      // Several fields reach testConnection under different local names: hint is passed as
      // checkLabel and tag as hint.
      TorrentUiUtils.testConnection(
            scope,
            hintText,
            checkEnabled,
            checkedState,
            hintState,
            warnState,
            checkLabel,
            config,
            visibleState,
            hint,
            labelState,
            subtitleState,
            titleState,
            countState,
            toggleState,
            AppGraph.of(context),
            null
      );

      return Unit.INSTANCE;
   }
}

/*
 * Callback interface that receives a ResultTask through onComplete.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
  void onComplete(ResultTask<TResult> task);
}

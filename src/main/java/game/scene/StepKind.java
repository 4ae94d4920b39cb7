/*
 * The six consecutive stages of the ending sequence, run in order.
 */
package game.scene;

enum StepKind
  {
  STEP1,
  STEP2,
  STEP3,
  STEP4,
  STEP5,
  STEP6
  }

/*
 * Lists the directions a move animation may take; LEFT_RIGHT is the default.
 */
package app.animation;

public enum MoveDirection {
    LEFT_RIGHT, RIGHT_LEFT, TOP_BOT, BOT_TOP, A_C, C_A, B_D, D_B
}

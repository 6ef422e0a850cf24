/*
 * Static helpers that append short runs of path commands to a Compose PathBuilder, plus one that
 * appends two RelativeLineTo objects to a list. Methods named create* make a new builder, start it
 * with an absolute moveTo and return it, so the caller can keep appending. The append* methods
 * extend a builder the caller owns, so the order of calls fixes the shape. Every call emits only
 * moves, straight lines and closes, and the mix of absolute and relative commands differs from
 * helper to helper.
 */
package app.icons2;

import androidx.compose.ui.graphics.vector.PathBuilder;

import paths.RelativeLineTo;

import java.util.ArrayList;

public abstract class PathHelpers {
    /**
     * close() ends the current subpath before the absolute move, so the lines that follow start a
     * new subpath. For example, (1, 2, 3, 4) draws from (1,2) right by 3 to (4,2), then down by 4
     * to (4,6).
     */
    public static void appendOpenCurveSegment(PathBuilder path, float first, float second, float third, float fourth) {
        path.close();
        path.moveTo(first, second);
        path.horizontalLineToRelative(third);
        path.verticalLineToRelative(fourth);
    }

    /**
     * The move is relative, but the two lines go to absolute coordinates. From a current point of
     * (5,5), the call (1, 1, 10, 0) moves to (6,6), draws to (10,6), then draws to (10,0).
     */
    public static void appendTailCurve(PathBuilder path, float first, float second, float third, float fourth) {
        path.moveToRelative(first, second);
        path.horizontalLineTo(third);
        path.verticalLineTo(fourth);
    }

    /**
     * This helper goes vertical first, then horizontal, and appendQuadLineCurve2 takes the same
     * arguments in the other order. After lineTo(0,0) with third 2 and fourth 3, this one reaches
     * (0,2) then (3,2), while the other reaches (2,0) then (2,3).
     */
    public static void appendQuadLineCurve(PathBuilder path, float first, float second, float third, float fourth) {
        path.lineTo(first, second);
        path.verticalLineToRelative(third);
        path.horizontalLineToRelative(fourth);
    }

    public static PathBuilder createMoveAndLine(float first, float second, float third) {
        PathBuilder path = new PathBuilder();
        path.moveTo(first, second);
        path.verticalLineToRelative(third);
        return path;
    }

    /**
     * The final segment is relative in both axes. For (0, 0, 4, 1, 2), the path goes from (0,0) to
     * (4,0), then to (5,2).
     */
    public static PathBuilder createMoveLineCubic(float first, float second, float third, float fourth, float fifth) {
        PathBuilder path = new PathBuilder();
        path.moveTo(first, second);
        path.horizontalLineToRelative(third);
        path.lineToRelative(fourth, fifth);
        return path;
    }

    /**
     * The list sits between the two coordinate pairs, and it is a raw ArrayList, so nothing checks
     * its element type. The first pair is added before the second.
     */
    public static void addTwoPoints(float first, float second, ArrayList points, float third, float fourth) {
        points.add(new RelativeLineTo(first, second));
        points.add(new RelativeLineTo(third, fourth));
    }

    public static void appendLineCubicClose(PathBuilder path, float first, float second, float third) {
        path.horizontalLineToRelative(first);
        path.lineToRelative(second, third);
        path.close();
    }

    public static void appendQuadLineClose(PathBuilder path, float first, float second, float third, float fourth) {
        path.lineTo(first, second);
        path.verticalLineToRelative(third);
        path.horizontalLineToRelative(fourth);
        path.close();
    }

    public static PathBuilder createMoveQuad(float first, float second, float third) {
        PathBuilder path = new PathBuilder();
        path.moveTo(first, second);
        path.horizontalLineTo(third);
        return path;
    }

    /**
     * For example, (2, 3, 4, 5, -4) gives (2,3), then (6,3), (6,8) and (2,8), and close() returns
     * to (2,3), which traces a 4 by 5 rectangle.
     */
    public static PathBuilder createMoveLineArcLineClose(float first, float second, float third, float fourth, float fifth) {
        PathBuilder path = new PathBuilder();
        path.moveTo(first, second);
        path.horizontalLineToRelative(third);
        path.verticalLineToRelative(fourth);
        path.horizontalLineToRelative(fifth);
        path.close();
        return path;
    }

    public static void appendArcQuadClose(PathBuilder path, float first, float second, float third) {
        path.verticalLineToRelative(first);
        path.lineTo(second, third);
        path.close();
    }

    public static void appendArcLineArcLineClose(PathBuilder path, float first, float second, float third, float fourth) {
        path.verticalLineToRelative(first);
        path.horizontalLineToRelative(second);
        path.verticalLineToRelative(third);
        path.horizontalLineToRelative(fourth);
        path.close();
    }

    public static void appendQuadLineCurve2(PathBuilder path, float first, float second, float third, float fourth) {
        path.lineTo(first, second);
        path.horizontalLineToRelative(third);
        path.verticalLineToRelative(fourth);
    }

    /**
     * The relative line is drawn before the close. The later moveTo is absolute, so it does not
     * depend on where the closed subpath ended.
     */
    public static void appendCubicCloseMove(PathBuilder path, float first, float second, float third, float fourth) {
        path.lineToRelative(first, second);
        path.close();
        path.moveTo(third, fourth);
    }

    public static void appendLineArcQuad(PathBuilder path, float first, float second, float third, float fourth) {
        path.horizontalLineToRelative(first);
        path.verticalLineToRelative(second);
        path.lineTo(third, fourth);
    }

    public static void appendArcQuadArc(PathBuilder path, float first, float second, float third, float fourth) {
        path.verticalLineToRelative(first);
        path.lineTo(second, third);
        path.verticalLineToRelative(fourth);
    }

    public static void appendLineArcQuadClose(PathBuilder path, float first, float second, float third, float fourth) {
        path.horizontalLineToRelative(first);
        path.verticalLineToRelative(second);
        path.lineTo(third, fourth);
        path.close();
    }

    public static PathBuilder createMoveLineArcLine(float first, float second, float third, float fourth, float fifth) {
        PathBuilder path = new PathBuilder();
        path.moveTo(first, second);
        path.horizontalLineToRelative(third);
        path.verticalLineToRelative(fourth);
        path.horizontalLineToRelative(fifth);
        return path;
    }

    public static void appendLineQuadCloseShort(PathBuilder path, float first, float second, float third) {
        path.horizontalLineToRelative(first);
        path.lineTo(second, third);
        path.close();
    }

    public static void appendLineQuadLineClose(PathBuilder path, float first, float second, float third, float fourth) {
        path.horizontalLineToRelative(first);
        path.lineTo(second, third);
        path.horizontalLineToRelative(fourth);
        path.close();
    }

    /**
     * The vertical step is absolute (verticalLineTo), so fourth is a y coordinate and not an
     * offset. The horizontal steps on either side are relative.
     */
    public static PathBuilder createMoveLineCurveLine(float first, float second, float third, float fourth, float fifth) {
        PathBuilder path = new PathBuilder();
        path.moveTo(first, second);
        path.horizontalLineToRelative(third);
        path.verticalLineTo(fourth);
        path.horizontalLineToRelative(fifth);
        return path;
    }

    public static void appendCloseMoveLine(PathBuilder path, float first, float second, float third) {
        path.close();
        path.moveTo(first, second);
        path.horizontalLineToRelative(third);
    }

    public static void appendArcLineCloseMove(PathBuilder path, float first, float second, float third, float fourth) {
        path.verticalLineToRelative(first);
        path.horizontalLineToRelative(second);
        path.close();
        path.moveTo(third, fourth);
    }

    public static void appendArcCubicClose(PathBuilder path, float first, float second, float third) {
        path.verticalLineToRelative(first);
        path.lineToRelative(second, third);
        path.close();
    }

    /**
     * Only the last horizontal line is absolute, so fourth is an x coordinate, while first, second
     * and third are offsets.
     */
    public static void appendArcLineArcCurve(PathBuilder path, float first, float second, float third, float fourth) {
        path.verticalLineToRelative(first);
        path.horizontalLineToRelative(second);
        path.verticalLineToRelative(third);
        path.horizontalLineTo(fourth);
    }

    public static void appendQuadLineCloseTight(PathBuilder path, float first, float second, float third) {
        path.lineTo(first, second);
        path.horizontalLineToRelative(third);
        path.close();
    }

    public static void appendQuadCubicClose(PathBuilder path, float first, float second, float third, float fourth) {
        path.lineTo(first, second);
        path.lineToRelative(third, fourth);
        path.close();
    }

    public static void appendArcCloseMove(PathBuilder path, float first, float second, float third) {
        path.verticalLineToRelative(first);
        path.close();
        path.moveTo(second, third);
    }

    public static void appendMoveLineCurve(PathBuilder path, float first, float second, float third, float fourth) {
        path.moveTo(first, second);
        path.verticalLineToRelative(third);
        path.horizontalLineToRelative(fourth);
    }
}

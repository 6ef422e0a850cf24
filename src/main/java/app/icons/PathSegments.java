/*
 * Each method replays a fixed sequence of drawing calls on an IconPath, except addTwoPoints, which
 * appends two PathPoints to a list. The void helpers append to a builder the caller supplies, so
 * several can be chained on one builder to assemble a shape. The newPath helpers create a fresh
 * IconPath, start it with moveTo and return it for such chaining. Float arguments go to the calls
 * in declaration order, and each name lists its calls in the order they run.
 */
package app.icons;

import graphics.PathPoint;

import paths.IconPath;

import java.util.ArrayList;

public abstract class PathSegments {
    /**
     * Arguments are interleaved around the list: f and f2 form the first point and f3 and f4 the
     * second, so addTwoPoints(1, 2, list, 3, 4) appends (1, 2) and then (3, 4). The list is raw,
     * so nothing checks the type of what it already holds.
     */
    public static void addTwoPoints(float f, float f2, ArrayList arrayList, float f3, float f4) {
        arrayList.add(new PathPoint(f, f2));
        arrayList.add(new PathPoint(f3, f4));
    }

    /**
     * With three floats the single vertical value comes first and the quad takes the remaining
     * pair: verticalQuadClose(b, 10, 4, 6) issues verticalTo(10), then quadTo(4, 6), then close.
     */
    public static void verticalQuadClose(IconPath pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalTo(f);
        pathBuilder.quadTo(f2, f3);
        pathBuilder.close();
    }

    public static void verticalQuadVerticalClose(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalTo(f);
        pathBuilder.quadTo(f2, f3);
        pathBuilder.verticalTo(f4);
        pathBuilder.close();
    }

    public static void verticalLineClose(IconPath pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalTo(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.close();
    }

    /**
     * No close is issued, so the caller can keep appending commands to the same builder;
     * verticalHorizontalQuadClose below is the same sequence followed by close.
     */
    public static void verticalHorizontalQuad(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalTo(f);
        pathBuilder.horizontalTo(f2);
        pathBuilder.quadTo(f3, f4);
    }

    public static void verticalHorizontalQuadClose(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalTo(f);
        pathBuilder.horizontalTo(f2);
        pathBuilder.quadTo(f3, f4);
        pathBuilder.close();
    }

    /**
     * Here the quad comes first, so f and f2 feed quadTo and the single-axis values take f3 and
     * f4; quadHorizontalVertical uses the same arguments but sends f3 to the horizontal call
     * instead.
     */
    public static void quadVerticalHorizontal(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.quadTo(f, f2);
        pathBuilder.verticalTo(f3);
        pathBuilder.horizontalTo(f4);
    }

    public static void quadVerticalClose(IconPath pathBuilder, float f, float f2, float f3) {
        pathBuilder.quadTo(f, f2);
        pathBuilder.verticalTo(f3);
        pathBuilder.close();
    }

    public static void quadHorizontalVertical(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.quadTo(f, f2);
        pathBuilder.horizontalTo(f3);
        pathBuilder.verticalTo(f4);
    }

    public static void quadHorizontalVerticalClose(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.quadTo(f, f2);
        pathBuilder.horizontalTo(f3);
        pathBuilder.verticalTo(f4);
        pathBuilder.close();
    }

    /**
     * Both the quad and the line take a pair, so the four arguments are consumed as two pairs
     * before close.
     */
    public static void quadLineClose(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.quadTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
    }

    /**
     * close runs before moveTo, so f3 and f4 are the move target after the closed segment;
     * lineCloseMove and horizontalCloseMove keep the same order.
     */
    public static void quadCloseMove(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.quadTo(f, f2);
        pathBuilder.close();
        pathBuilder.moveTo(f3, f4);
    }

    public static void lineCloseMove(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.close();
        pathBuilder.moveTo(f3, f4);
    }

    /**
     * cubicTo takes two floats here and arcTo and smoothTo one each, so f and f2 go to cubicTo, f3
     * to arcTo and f4 to smoothTo.
     */
    public static void cubicArcSmooth(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.cubicTo(f, f2);
        pathBuilder.arcTo(f3);
        pathBuilder.smoothTo(f4);
    }

    public static void horizontalCloseMove(IconPath pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
    }

    public static void horizontalVerticalCloseMove(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalTo(f);
        pathBuilder.verticalTo(f2);
        pathBuilder.close();
        pathBuilder.moveTo(f3, f4);
    }

    public static void horizontalVerticalHorizontalArc(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalTo(f);
        pathBuilder.verticalTo(f2);
        pathBuilder.horizontalTo(f3);
        pathBuilder.arcTo(f4);
    }

    public static void horizontalVerticalHorizontalVerticalClose(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalTo(f);
        pathBuilder.verticalTo(f2);
        pathBuilder.horizontalTo(f3);
        pathBuilder.verticalTo(f4);
        pathBuilder.close();
    }

    public static void horizontalQuadClose(IconPath pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalTo(f);
        pathBuilder.quadTo(f2, f3);
        pathBuilder.close();
    }

    public static void horizontalQuadHorizontal(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalTo(f);
        pathBuilder.quadTo(f2, f3);
        pathBuilder.horizontalTo(f4);
    }

    public static void horizontalLineClose(IconPath pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalTo(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.close();
    }

    /**
     * close is the first call here and in closeMoveVerticalHorizontal, so whatever the builder
     * already holds is closed before f and f2 reach moveTo, and the vertical value comes third.
     */
    public static void closeMoveVertical(IconPath pathBuilder, float f, float f2, float f3) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalTo(f3);
    }

    public static void closeMoveVerticalHorizontal(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalTo(f3);
        pathBuilder.horizontalTo(f4);
    }

    public static void moveHorizontalVertical(IconPath pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalTo(f3);
        pathBuilder.verticalTo(f4);
    }

    /**
     * Each newPath helper allocates its own IconPath, so the result shares no state with other
     * builders, and the first two floats always go to moveTo.
     */
    public static IconPath newPathMoveArc(float f, float f2, float f3) {
        IconPath pathBuilder = new IconPath();
        pathBuilder.moveTo(f, f2);
        pathBuilder.arcTo(f3);
        return pathBuilder;
    }

    public static IconPath newPathMoveVerticalLine(float f, float f2, float f3, float f4, float f5) {
        IconPath pathBuilder = new IconPath();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalTo(f3);
        pathBuilder.lineTo(f4, f5);
        return pathBuilder;
    }

    /**
     * After the move come vertical f3, a one-argument smoothTo with f4, then vertical f5.
     */
    public static IconPath newPathMoveVerticalSmoothVertical(float f, float f2, float f3, float f4, float f5) {
        IconPath pathBuilder = new IconPath();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalTo(f3);
        pathBuilder.smoothTo(f4);
        pathBuilder.verticalTo(f5);
        return pathBuilder;
    }

    public static IconPath newPathMoveVerticalHorizontalVertical(float f, float f2, float f3, float f4, float f5) {
        IconPath pathBuilder = new IconPath();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalTo(f3);
        pathBuilder.horizontalTo(f4);
        pathBuilder.verticalTo(f5);
        return pathBuilder;
    }

    /**
     * Same sequence as newPathMoveVerticalHorizontalVertical, but close is issued before the
     * builder is returned.
     */
    public static IconPath newPathMoveVerticalHorizontalVerticalClose(float f, float f2, float f3, float f4, float f5) {
        IconPath pathBuilder = new IconPath();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalTo(f3);
        pathBuilder.horizontalTo(f4);
        pathBuilder.verticalTo(f5);
        pathBuilder.close();
        return pathBuilder;
    }

    public static IconPath newPathMoveHorizontal(float f, float f2, float f3) {
        IconPath pathBuilder = new IconPath();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalTo(f3);
        return pathBuilder;
    }
}

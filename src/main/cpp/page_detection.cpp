// page_detection: native side of com.garterix.lib.page.detection. Finds a document's quad (or a
// book's two pages), validates and sorts quads, and crops, zooms, resizes and filters images held
// in OpenCV Mats whose addresses the Java side passes in.
#include <jni.h>

#include <opencv2/core.hpp>
#include <opencv2/imgproc.hpp>

#include <algorithm>
#include <cmath>
#include <vector>

using cv::Mat;
using cv::Point2f;
using cv::Point2d;
using cv::Size;

namespace {

struct Detector {
    int workSize = 600;       // longer side of the image the search runs on
    double minAreaFrac = 0.1; // smallest quad, as a fraction of the image area
};

void throwJava(JNIEnv* env, const char* message) {
    jclass cls = env->FindClass("org/opencv/core/CvException");
    if (cls == nullptr) {
        env->ExceptionClear();
        cls = env->FindClass("java/lang/RuntimeException");
    }
    env->ThrowNew(cls, message);
}

Mat toGray(const Mat& src) {
    Mat gray;
    if (src.channels() == 4) cv::cvtColor(src, gray, cv::COLOR_RGBA2GRAY);
    else if (src.channels() == 3) cv::cvtColor(src, gray, cv::COLOR_RGB2GRAY);
    else gray = src.clone();
    return gray;
}

// Back to the source's channel count, so the result converts to the same bitmap.
Mat fromGray(const Mat& gray, int channels) {
    Mat out;
    if (channels == 4) cv::cvtColor(gray, out, cv::COLOR_GRAY2RGBA);
    else if (channels == 3) cv::cvtColor(gray, out, cv::COLOR_GRAY2RGB);
    else out = gray;
    return out;
}

double cross(Point2d o, Point2d a, Point2d b) {
    return (a.x - o.x) * (b.y - o.y) - (a.y - o.y) * (b.x - o.x);
}

// True when tl, tr, br, bl run clockwise on screen (y down) and every turn is strictly convex.
bool validQuad(const std::vector<Point2f>& q) {
    for (int i = 0; i < 4; ++i) {
        if (cross(q[i], q[(i + 1) % 4], q[(i + 2) % 4]) <= 0) return false;
    }
    return true;
}

// Orders four points as top-left, top-right, bottom-right, bottom-left.
std::vector<Point2f> orderCorners(std::vector<Point2f> p) {
    Point2f c(0, 0);
    for (const auto& q : p) c += q;
    c *= 0.25f;
    std::sort(p.begin(), p.end(), [&](const Point2f& a, const Point2f& b) {
        return std::atan2(a.y - c.y, a.x - c.x) < std::atan2(b.y - c.y, b.x - c.x);
    });
    int first = 0;
    for (int i = 1; i < 4; ++i) {
        if (p[i].x + p[i].y < p[first].x + p[first].y) first = i;
    }
    std::rotate(p.begin(), p.begin() + first, p.end());
    return p;
}

std::vector<Point2f> fullImage(Size s) {
    return {Point2f(0, 0), Point2f((float) s.width, 0), Point2f((float) s.width, (float) s.height),
            Point2f(0, (float) s.height)};
}

// Largest convex quadrilateral among the outlines of the binary image's shapes, leaving out the
// outline of the image's own frame.
void collectQuads(const Mat& binary, double minArea, std::vector<Point2f>& best, double& bestArea) {
    double maxArea = 0.98 * binary.cols * binary.rows;
    std::vector<std::vector<cv::Point>> contours;
    cv::findContours(binary, contours, cv::RETR_LIST, cv::CHAIN_APPROX_SIMPLE);
    for (const auto& contour : contours) {
        std::vector<cv::Point> hull, approx;
        cv::convexHull(contour, hull);
        double area = cv::contourArea(hull);
        if (area < minArea || area <= bestArea) continue;
        cv::approxPolyDP(hull, approx, 0.02 * cv::arcLength(hull, true), true);
        if (approx.size() != 4 || !cv::isContourConvex(approx)) continue;
        area = cv::contourArea(approx);
        if (area <= bestArea || area > maxArea) continue;
        bestArea = area;
        best.assign(approx.begin(), approx.end());
    }
}

// The document's corners in image coordinates, or the whole image when no quad is found.
std::vector<Point2f> findQuad(const Detector& d, const Mat& src) {
    Mat gray = toGray(src);
    double scale = std::min(1.0, (double) d.workSize / std::max(gray.cols, gray.rows));
    Mat small;
    if (scale < 1.0) cv::resize(gray, small, Size(), scale, scale, cv::INTER_AREA);
    else small = gray;
    cv::GaussianBlur(small, small, Size(5, 5), 0);

    Mat otsu, edges, thick;
    double level = cv::threshold(small, otsu, 0, 255, cv::THRESH_BINARY | cv::THRESH_OTSU);
    cv::Canny(small, edges, std::max(10.0, level * 0.5), std::max(20.0, level));
    cv::dilate(edges, thick, cv::getStructuringElement(cv::MORPH_RECT, Size(3, 3)));

    double minArea = d.minAreaFrac * small.cols * small.rows;
    std::vector<Point2f> best;
    double bestArea = 0;
    collectQuads(otsu, minArea, best, bestArea);
    Mat inverted = 255 - otsu;
    collectQuads(inverted, minArea, best, bestArea);
    // Edges count only where they find clearly more than the threshold outline did.
    std::vector<Point2f> fromEdges;
    double edgeArea = bestArea * 1.05;
    collectQuads(edges, minArea, fromEdges, edgeArea);
    collectQuads(thick, minArea, fromEdges, edgeArea);
    if (!fromEdges.empty()) best = fromEdges;
    if (best.empty()) return fullImage(src.size());
    for (auto& p : best) {
        p.x = std::min((float) src.cols, std::max(0.f, (float) (p.x / scale)));
        p.y = std::min((float) src.rows, std::max(0.f, (float) (p.y / scale)));
    }
    return orderCorners(best);
}

// Width over height of the real rectangle seen as quad q (tl, tr, br, bl) in an image of size s,
// from the perspective of a camera whose principal point is the image centre. False when the quad
// is no view of a rectangle.
bool aspectRatio(const std::vector<Point2f>& q, Size s, double& ratio) {
    double norm = std::max(s.width, s.height);
    if (norm <= 0) return false;
    auto h = [&](Point2f p) {
        return cv::Vec3d((p.x - s.width / 2.0) / norm, (p.y - s.height / 2.0) / norm, 1.0);
    };
    cv::Vec3d m1 = h(q[0]), m2 = h(q[1]), m3 = h(q[3]), m4 = h(q[2]);
    double k2 = m1.cross(m4).dot(m3) / m2.cross(m4).dot(m3);
    double k3 = m1.cross(m4).dot(m2) / m3.cross(m4).dot(m2);
    cv::Vec3d n2 = k2 * m2 - m1, n3 = k3 * m3 - m1;
    double w2 = n2[0] * n2[0] + n2[1] * n2[1], h2 = n3[0] * n3[0] + n3[1] * n3[1];
    if (std::fabs(n2[2]) < 1e-9 || std::fabs(n3[2]) < 1e-9) {
        ratio = std::sqrt(w2 / h2);
    } else {
        double f2 = -(n2[0] * n3[0] + n2[1] * n3[1]) / (n2[2] * n3[2]);
        if (!(f2 > 0)) return false;
        ratio = std::sqrt((w2 / f2 + n2[2] * n2[2]) / (h2 / f2 + n3[2] * n3[2]));
    }
    return std::isfinite(ratio) && ratio > 0.05 && ratio < 20;
}

Size cropSize(const std::vector<Point2f>& q, Size image, bool keepAspectRatio) {
    double w = std::max(cv::norm(q[1] - q[0]), cv::norm(q[2] - q[3]));
    double h = std::max(cv::norm(q[3] - q[0]), cv::norm(q[2] - q[1]));
    double ratio;
    if (keepAspectRatio && h > 0 && aspectRatio(q, image, ratio)) {
        if (w >= h * ratio) h = w / ratio;
        else w = h * ratio;
    }
    return Size(std::max(1, (int) std::lround(w)), std::max(1, (int) std::lround(h)));
}

void warpQuad(const Mat& src, const std::vector<Point2f>& q, Size size, Mat& dst) {
    std::vector<Point2f> rect = {Point2f(0, 0), Point2f((float) size.width, 0),
                                 Point2f((float) size.width, (float) size.height), Point2f(0, (float) size.height)};
    Mat m = cv::getPerspectiveTransform(q, rect);
    cv::warpPerspective(src, dst, m, size, cv::INTER_LINEAR, cv::BORDER_REPLICATE);
}

std::vector<Point2f> readQuad(JNIEnv* env, jdoubleArray points) {
    jdouble v[8];
    env->GetDoubleArrayRegion(points, 0, 8, v);
    return {Point2f((float) v[0], (float) v[1]), Point2f((float) v[2], (float) v[3]),
            Point2f((float) v[4], (float) v[5]), Point2f((float) v[6], (float) v[7])};
}

void writePoints(const std::vector<Point2f>& points, jlong addr) {
    Mat(points, true).copyTo(*(Mat*) addr);
}

// One LUT per channel; the alpha channel of a four-channel image is kept as it is.
void applyLut(const Mat& src, Mat& dst, const Mat& table) {
    if (src.channels() == 1) {
        cv::LUT(src, table, dst);
        return;
    }
    std::vector<Mat> tables(src.channels(), table);
    if (src.channels() == 4) {
        Mat identity(1, 256, CV_8U);
        for (int i = 0; i < 256; ++i) identity.at<uchar>(i) = (uchar) i;
        tables[3] = identity;
    }
    Mat lut;
    cv::merge(tables, lut);
    cv::LUT(src, lut, dst);
}

// Gamma for brightness (below 1 brightens) and contrast in percent around mid-grey.
Mat toneTable(double gamma, int contrast) {
    Mat table(1, 256, CV_8U);
    double alpha = (100.0 + contrast) / 100.0;
    for (int i = 0; i < 256; ++i) {
        double v = 255.0 * std::pow(i / 255.0, gamma);
        table.at<uchar>(i) = cv::saturate_cast<uchar>((v - 128.0) * alpha + 128.0);
    }
    return table;
}

#define GUARD_BEGIN try {
#define GUARD_END(result)                                          \
    } catch (const cv::Exception& e) {                             \
        throwJava(env, e.what());                                  \
    } catch (const std::exception& e) {                            \
        throwJava(env, e.what());                                  \
    }                                                              \
    return result;

const Detector* detector(JNIEnv* env, jlong addr) {
    if (addr == 0) throwJava(env, "page_detection: the native detector was not created");
    return (const Detector*) addr;
}

// Left page (tl, spine top, spine bottom, bl) then right page (spine top, tr, br, spine bottom).
// The spine is the darkest column band of the straightened book, in its middle third.
std::vector<Point2f> findBook(const Detector& d, const Mat& src) {
    std::vector<Point2f> q = findQuad(d, src);
    Mat gray = toGray(src);
    Size full = cropSize(q, src.size(), false);
    double scale = std::min(1.0, (double) d.workSize / std::max(full.width, full.height));
    Size size(std::max(3, (int) (full.width * scale)), std::max(3, (int) (full.height * scale)));
    Mat flat;
    warpQuad(gray, q, size, flat);
    int top = size.height / 10, bottom = size.height - top;
    Mat profile;
    cv::reduce(flat.rowRange(top, std::max(top + 1, bottom)), profile, 0, cv::REDUCE_AVG, CV_64F);
    int k = std::max(1, size.width / 100) * 2 + 1;
    cv::blur(profile, profile, Size(k, 1), cv::Point(-1, -1), cv::BORDER_REPLICATE);
    int from = size.width / 3, to = std::max(from + 1, size.width - size.width / 3);
    cv::Point minLoc;
    cv::minMaxLoc(profile.colRange(from, to), nullptr, nullptr, &minLoc, nullptr);
    double x = (from + minLoc.x + 0.5) / size.width;

    std::vector<Point2f> rect = {Point2f(0, 0), Point2f(1, 0), Point2f(1, 1), Point2f(0, 1)};
    std::vector<Point2f> spine = {Point2f((float) x, 0), Point2f((float) x, 1)}, mapped;
    cv::perspectiveTransform(spine, mapped, cv::getPerspectiveTransform(rect, q));
    return {q[0], mapped[0], mapped[1], q[3], mapped[0], q[1], q[2], mapped[1]};
}

}  // namespace

extern "C" {

JNIEXPORT jlong JNICALL Java_com_garterix_lib_page_detection_PageDetector_nativeCreateObject(JNIEnv*, jclass) {
    return (jlong) new Detector();
}

JNIEXPORT jlong JNICALL Java_com_garterix_lib_page_detection_BookDetector_nativeCreateObject(JNIEnv*, jclass) {
    return (jlong) new Detector();
}

JNIEXPORT jboolean JNICALL Java_com_garterix_lib_page_detection_PageDetector_nativeIsValidQuad(
        JNIEnv*, jclass, jint tlx, jint tly, jint trx, jint try_, jint brx, jint bry, jint blx, jint bly) {
    std::vector<Point2f> q = {Point2f(tlx, tly), Point2f(trx, try_), Point2f(brx, bry), Point2f(blx, bly)};
    return validQuad(q) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_PageDetector_nativeDetect(
        JNIEnv* env, jclass, jobject, jlong detectorAddr, jlong imageAddr, jlong ptMatAddr) {
    GUARD_BEGIN
    const Detector* d = detector(env, detectorAddr);
    if (d == nullptr) return;
    writePoints(findQuad(*d, *(Mat*) imageAddr), ptMatAddr);
    GUARD_END()
}

JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_BookDetector_nativeDetect(
        JNIEnv* env, jclass, jobject, jlong detectorAddr, jlong imageAddr, jlong ptMatAddr) {
    GUARD_BEGIN
    const Detector* d = detector(env, detectorAddr);
    if (d == nullptr) return;
    writePoints(findBook(*d, *(Mat*) imageAddr), ptMatAddr);
    GUARD_END()
}

JNIEXPORT jboolean JNICALL Java_com_garterix_lib_page_detection_Utils_nativeShouldCropByKeepingAspectRatio(
        JNIEnv* env, jclass, jint w, jint h, jdoubleArray points) {
    double ratio;
    return aspectRatio(readQuad(env, points), Size(w, h), ratio) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_garterix_lib_page_detection_Utils_nativeSortRectVertices(
        JNIEnv* env, jclass, jfloatArray points, jlong resultAddr) {
    GUARD_BEGIN
    jfloat v[8];
    env->GetFloatArrayRegion(points, 0, 8, v);
    std::vector<Point2f> q = orderCorners({Point2f(v[0], v[1]), Point2f(v[2], v[3]),
                                           Point2f(v[4], v[5]), Point2f(v[6], v[7])});
    writePoints(q, resultAddr);
    return validQuad(q) ? JNI_TRUE : JNI_FALSE;
    GUARD_END(JNI_FALSE)
}

JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeCrop(
        JNIEnv* env, jclass, jobject, jlong srcAddr, jdoubleArray points, jlong dstAddr, jboolean keepAspectRatio) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr;
    std::vector<Point2f> q = readQuad(env, points);
    warpQuad(src, q, cropSize(q, src.size(), keepAspectRatio), *(Mat*) dstAddr);
    GUARD_END()
}

// One frame of the crop animation: level 0 is the whole image, 1 the crop, in between both the
// quad and the output size move linearly.
JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeZoomIn(
        JNIEnv* env, jclass, jobject, jlong srcAddr, jdoubleArray points, jlong dstAddr, jfloat zoomIn,
        jboolean keepAspectRatio) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr;
    std::vector<Point2f> target = readQuad(env, points), start = fullImage(src.size()), q(4);
    float t = std::min(1.f, std::max(0.f, zoomIn));
    for (int i = 0; i < 4; ++i) q[i] = start[i] * (1 - t) + target[i] * t;
    Size end = cropSize(target, src.size(), keepAspectRatio);
    Size size(std::max(1, (int) std::lround(src.cols * (1 - t) + end.width * t)),
              std::max(1, (int) std::lround(src.rows * (1 - t) + end.height * t)));
    warpQuad(src, q, size, *(Mat*) dstAddr);
    GUARD_END()
}

JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeResize(
        JNIEnv* env, jclass, jlong srcAddr, jlong dstAddr, jint w, jint h) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr;
    int interpolation = (long) w * h < (long) src.cols * src.rows ? cv::INTER_AREA : cv::INTER_LINEAR;
    cv::resize(src, *(Mat*) dstAddr, Size(w, h), 0, 0, interpolation);
    GUARD_END()
}

// Black and white for text pages: each pixel against the mean of its neighbourhood.
JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeConvertToBWImage1(
        JNIEnv* env, jclass, jlong srcAddr, jlong dstAddr) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr, bw;
    int block = std::max(11, std::max(src.cols, src.rows) / 40) | 1;
    cv::adaptiveThreshold(toGray(src), bw, 255, cv::ADAPTIVE_THRESH_MEAN_C, cv::THRESH_BINARY, block, 10);
    fromGray(bw, src.channels()).copyTo(*(Mat*) dstAddr);
    GUARD_END()
}

// Black and white with one threshold for the whole image (Otsu).
JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeConvertToBWImage2(
        JNIEnv* env, jclass, jlong srcAddr, jlong dstAddr) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr, gray = toGray(src), bw;
    cv::GaussianBlur(gray, gray, Size(3, 3), 0);
    cv::threshold(gray, bw, 0, 255, cv::THRESH_BINARY | cv::THRESH_OTSU);
    fromGray(bw, src.channels()).copyTo(*(Mat*) dstAddr);
    GUARD_END()
}

JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeConvertToGray(
        JNIEnv* env, jclass, jlong srcAddr, jlong dstAddr) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr;
    fromGray(toGray(src), src.channels()).copyTo(*(Mat*) dstAddr);
    GUARD_END()
}

JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeAdjustBrightness(
        JNIEnv* env, jclass, jlong srcAddr, jlong dstAddr, jdouble level) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr;
    applyLut(src, *(Mat*) dstAddr, toneTable(level, 0));
    GUARD_END()
}

JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeAdjustBrightnessAndContrast(
        JNIEnv* env, jclass, jlong srcAddr, jlong dstAddr, jdouble brightness, jint contrast) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr;
    applyLut(src, *(Mat*) dstAddr, toneTable(brightness, contrast));
    GUARD_END()
}

// Brightness and contrast as above, then saturation scaled by the given factor.
JNIEXPORT void JNICALL Java_com_garterix_lib_page_detection_ImageProgress_nativeBCSH(
        JNIEnv* env, jclass, jlong srcAddr, jlong dstAddr, jdouble brightness, jint contrast, jfloat saturation) {
    GUARD_BEGIN
    Mat src = *(Mat*) srcAddr, toned;
    applyLut(src, toned, toneTable(brightness, contrast));
    if (toned.channels() < 3) {
        toned.copyTo(*(Mat*) dstAddr);
        return;
    }
    std::vector<Mat> channels;
    cv::split(toned, channels);
    Mat rgb, hsv;
    cv::merge(std::vector<Mat>(channels.begin(), channels.begin() + 3), rgb);
    cv::cvtColor(rgb, hsv, cv::COLOR_RGB2HSV);
    std::vector<Mat> parts;
    cv::split(hsv, parts);
    parts[1].convertTo(parts[1], CV_8U, saturation);
    cv::merge(parts, hsv);
    cv::cvtColor(hsv, rgb, cv::COLOR_HSV2RGB);
    if (toned.channels() == 4) {
        std::vector<Mat> out;
        cv::split(rgb, out);
        out.push_back(channels[3]);
        cv::merge(out, *(Mat*) dstAddr);
    } else {
        rgb.copyTo(*(Mat*) dstAddr);
    }
    GUARD_END()
}

}  // extern "C"

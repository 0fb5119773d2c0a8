#ifndef DATE_H
#define DATE_H
#endif
